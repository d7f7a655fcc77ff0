/*
 * Defines a wooden fence as a mod element. initElements queues a supplier for the block and one
 * for its item, and clientLoad, which runs only on the client, sets the block's render layer. The
 * item supplier and clientLoad both read the static block field that Forge's object holder fills
 * after registration. The nested block class decides, from a given state and face, what
 * func_220111_a returns, and falls back to one stack of itself when the parent's list is empty.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.FenceBlock;
import net.minecraft.block.FenceGateBlock;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockReader;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class ElmFenceBlock extends BananasandcorruptionModElements.ModElement {
	/**
	 * Forge sets this to the block registered under this id, and it is null before that.
	 */
	@ObjectHolder("bananasandcorruption:elmfence")
	public static final Block block = null;
	public ElmFenceBlock(BananasandcorruptionModElements instance) {
		super(instance, 50);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new CustomBlock());
		// This body runs only when the supplier is invoked. It needs block to be filled already,
		// since the item takes its registry name from it.
		elements.items.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}
	@Override
	@OnlyIn(Dist.CLIENT)
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends FenceBlock {
		public CustomBlock() {
			super(AbstractBlock.Properties.func_200945_a(Material.field_151575_d).func_200947_a(SoundType.field_185848_a).func_200948_a(2f, 10f).func_235838_a_(s -> 0).harvestLevel(0).harvestTool(ToolType.AXE).func_235861_h_()
					.func_226896_b_().func_235828_a_((bs, br, bp) -> {
						return false;
					}));
			setRegistryName("elmfence");
		}

		/**
		 * Returns true for a FenceBlock state whose func_185904_a equals this block's
		 * field_149764_J, or for a gate that FenceGateBlock.func_220253_a accepts with this face.
		 * Otherwise it returns true only when attachedSolidMaterial is true and func_220073_a does
		 * not reject the block.
		 */
		@Override
		public boolean func_220111_a(BlockState state, boolean attachedSolidMaterial, Direction face) {
			boolean isFence = state.func_177230_c() instanceof FenceBlock && state.func_185904_a() == field_149764_J;
			boolean isFenceGate = state.func_177230_c() instanceof FenceGateBlock && FenceGateBlock.func_220253_a(state, face);
			// The && binds before the ||, so a matching fence or gate returns true even when
			// attachedSolidMaterial is false.
			return !func_220073_a(state.func_177230_c()) && attachedSolidMaterial || isFence || isFenceGate;
		}
		@Override
		public boolean func_200123_i(BlockState state, IBlockReader world, BlockPos pos) {
			return true;
		}
		@Override
		public MaterialColor func_235697_s_() {
			return MaterialColor.field_151663_o;
		}
		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
