/*
 * Supplies a stairs block and its BlockItem through the mod element: initElements queues suppliers
 * for both, and Forge later injects the registered block into the static field. The item supplier
 * and clientLoad both read that field, so they work only after the block has been registered.
 * Drops fall back to one stair when the loot table gives none.
 */
package net.pelrovia.bandc.block;

import java.util.Collections;
import java.util.List;

import net.minecraft.block.Block;
import net.minecraft.block.BlockState;
import net.minecraft.block.SoundType;
import net.minecraft.block.StairsBlock;
import net.minecraft.block.material.Material;
import net.minecraft.client.renderer.RenderType;
import net.minecraft.client.renderer.RenderTypeLookup;
import net.minecraft.item.BlockItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.loot.LootContext;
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
public class WhiteCobbleStairsBlock extends BananasandcorruptionModElements.ModElement {
	/**
	 * Null until Forge injects the registered block of this name, which it does even though the
	 * field is final.
	 */
	@ObjectHolder("bananasandcorruption:whitecobblestairs")
	public static final Block block = null;
	public WhiteCobbleStairsBlock(BananasandcorruptionModElements instance) {
		super(instance, 33);
	}

	@Override
	public void initElements() {
		// The suppliers defer construction, and the item supplier dereferences block, so invoking
		// it before the field is injected throws a NullPointerException.
		elements.blocks.add(() -> new CustomBlock());
		elements.items
				.add(() -> new BlockItem(block, new Item.Properties().func_200916_a(NekoModItemGroup.tab)).setRegistryName(block.getRegistryName()));
	}

	@OnlyIn(Dist.CLIENT)
	@Override
	public void clientLoad(FMLClientSetupEvent event) {
		RenderTypeLookup.setRenderLayer(block, RenderType.func_228643_e_());
	}
	public static class CustomBlock extends StairsBlock {
		public CustomBlock() {
			// StairsBlock needs a base state, so a separate Block is built inline only to supply
			// its func_176223_P state; the second, longer properties chain configures this stair
			// itself.
			super(new Block(Block.Properties.func_200945_a(Material.field_151576_e).func_200948_a(2f, 3f)).func_176223_P(),
					Block.Properties.func_200945_a(Material.field_151576_e).func_200947_a(SoundType.field_185851_d).func_200948_a(2f, 3f)
							.func_235838_a_(s -> 0).harvestLevel(1).harvestTool(ToolType.PICKAXE).func_235861_h_().func_226896_b_().func_235828_a_((bs, br, bp) -> false));
			// This path must match the path in the ObjectHolder name above, or the static field is
			// never filled.
			setRegistryName("whitecobblestairs");
		}

		public boolean func_200123_i(BlockState state, IBlockReader reader, BlockPos pos) {
			return true;
		}

		@Override
		public List<ItemStack> func_220076_a(BlockState state, LootContext.Builder builder) {
			// A non-empty loot result is returned unchanged; only an empty one falls back to a
			// single stair.
			List<ItemStack> dropsOriginal = super.func_220076_a(state, builder);
			if (!dropsOriginal.isEmpty())
				return dropsOriginal;
			return Collections.singletonList(new ItemStack(this, (1)));
		}
	}
}
