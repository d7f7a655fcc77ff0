/*
 * Registers four armor pieces that share one IArmorMaterial. initElements builds the material
 * once, then queues one supplier per slot, each creating an ArmorItem in NekoModItemGroup.tab with
 * the same texture override. Per-slot numbers come from arrays indexed by the slot's index, the
 * repair ingredient is the iridanium block, and Forge fills the four static holders after
 * registration.
 */
package net.pelrovia.bandc.item;

import net.minecraft.entity.Entity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.IArmorMaterial;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.crafting.Ingredient;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundEvent;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ObjectHolder;
import net.pelrovia.bandc.BananasandcorruptionModElements;
import net.pelrovia.bandc.block.IridaniumBlockBlock;
import net.pelrovia.bandc.itemgroup.NekoModItemGroup;

@BananasandcorruptionModElements.ModElement.Tag
public class IridaniumArmorItem extends BananasandcorruptionModElements.ModElement {
	/**
	 * All four holders stay null until registration, and each id must match the name passed to the
	 * corresponding supplier below.
	 */
	@ObjectHolder("bananasandcorruption:iridanium_armor_helmet")
	public static final Item helmet = null;
	@ObjectHolder("bananasandcorruption:iridanium_armor_chestplate")
	public static final Item body = null;
	@ObjectHolder("bananasandcorruption:iridanium_armor_leggings")
	public static final Item legs = null;
	@ObjectHolder("bananasandcorruption:iridanium_armor_boots")
	public static final Item boots = null;
	public IridaniumArmorItem(BananasandcorruptionModElements instance) {
		super(instance, 16);
	}

	@Override
	public void initElements() {
		// Captured by all four suppliers, so every piece shares these values; changing one here
		// changes the whole set.
		IArmorMaterial armormaterial = new IArmorMaterial() {
			@Override
				public int func_200896_a(EquipmentSlotType slot) {
				// Indexed by slot index, where FEET is 0, LEGS 1, CHEST 2 and HEAD 3, then scaled
				// by 1024. Boots get 13*1024 = 13312, leggings 15360, chestplate 16384 and helmet
				// 11264.
				return new int[]{13, 15, 16, 11}[slot.func_188454_b()] * 1024;
			}

			@Override
				public int func_200902_b(EquipmentSlotType slot) {
				// Same slot order without scaling: boots 11, leggings 12, chestplate 20, helmet
				// 16.
				return new int[]{11, 12, 20, 16}[slot.func_188454_b()];
			}

			@Override
				public int func_200900_a() {
				return 9;
			}

			@Override
				public SoundEvent func_200899_b() {
				return ForgeRegistries.SOUND_EVENTS.getValue(new ResourceLocation(""));
			}


			@Override
				public Ingredient func_200898_c() {
				// IridaniumBlockBlock.block is read each time this method runs, so it reflects
				// that holder's value at call time, not when the material was created.
				return Ingredient.func_193369_a(new ItemStack[]{new ItemStack(IridaniumBlockBlock.block, 1)});
			}

			@OnlyIn(Dist.CLIENT)
			@Override
			public String func_200897_d() {
				// The texture overrides below build paths from the same "iridanium_armor" string
				// written out separately, so a rename must touch both places.
				return "iridanium_armor";
			}

			@Override
				public float func_200901_e() {
				return 4.2f;
			}

			@Override
				public float func_230304_f_() {
				return 0;
			}
		};
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.HEAD,
				new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				// Leggings use layer 2 and every other slot uses layer 1. For example, the helmet
				// resolves to
				// bananasandcorruption:textures/models/armor/iridanium_armor_layer_1.png.
				return "bananasandcorruption:textures/models/armor/" + "iridanium_armor" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("iridanium_armor_helmet"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.CHEST,
				new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "bananasandcorruption:textures/models/armor/" + "iridanium_armor" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("iridanium_armor_chestplate"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.LEGS,
				new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "bananasandcorruption:textures/models/armor/" + "iridanium_armor" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("iridanium_armor_leggings"));
		elements.items.add(() -> new ArmorItem(armormaterial, EquipmentSlotType.FEET,
				new Item.Properties().func_200916_a(NekoModItemGroup.tab)) {
			@Override
			public String getArmorTexture(ItemStack stack, Entity entity, EquipmentSlotType slot, String type) {
				return "bananasandcorruption:textures/models/armor/" + "iridanium_armor" + "_layer_"
						+ (slot == EquipmentSlotType.LEGS ? "2" : "1") + ".png";
			}
		}.setRegistryName("iridanium_armor_boots"));
	}
}
