// Stand-in for Minecraft's AxeItem: a tiered tool with its attack damage and speed.
package net.minecraft.item;

public class AxeItem extends TieredItem {
	public final float attackDamage;
	public final float attackSpeed;

	public AxeItem(IItemTier tier, float attackDamage, float attackSpeed, Properties properties) {
		super(tier, properties);
		this.attackDamage = attackDamage + tier.func_200929_c();
		this.attackSpeed = attackSpeed;
	}
}
