/*
 * Checks the dependency map passed to the procedure for an entity, and returns early when there is
 * none.
 */
package net.pelrovia.bandc.procedures;

import java.util.Map;

import net.pelrovia.bandc.BananasandcorruptionMod;
import net.pelrovia.bandc.BananasandcorruptionModElements;

/**
 * Runs when an iridium bow arrow hits a living entity; it needs "entity".
 */
@BananasandcorruptionModElements.ModElement.Tag
public class IridiumBowBulletHitsLivingEntityProcedure extends BananasandcorruptionModElements.ModElement {
	public IridiumBowBulletHitsLivingEntityProcedure(BananasandcorruptionModElements instance) {
		super(instance, 41);
	}

	public static void executeProcedure(Map<String, Object> dependencies) {
		// A missing key and a key mapped to null both return early, but only a missing key logs a
		// warning.
		if (dependencies.get("entity") == null) {
			if (!dependencies.containsKey("entity"))
				BananasandcorruptionMod.LOGGER.warn("Failed to load dependency entity for procedure IridiumBowBulletHitsLivingEntity!");
			return;
		}
	}
}
