// Stand-in for Minecraft's PickaxeItem: a tiered tool with its attack damage and speed.
package net.minecraft.item;

public class PickaxeItem extends TieredItem {
	public final float attackDamage;
	public final float attackSpeed;

	public PickaxeItem(IItemTier tier, int attackDamage, float attackSpeed, Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}
}
