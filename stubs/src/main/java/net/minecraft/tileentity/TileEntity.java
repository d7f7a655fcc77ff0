// Stand-in for Minecraft's TileEntity: its Forge data tag and the capabilities it holds.
package net.minecraft.tileentity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundNBT;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;

public class TileEntity {
	private final CompoundNBT tileData = new CompoundNBT();
	private final Map<Capability<?>, Object> capabilities = new HashMap<>();

	public CompoundNBT getTileData() {
		return tileData;
	}

	/**
	 * Only in this stub; Forge tile entities offer capabilities through getCapability instead.
	 */
	public <T> void setCapability(Capability<T> capability, T instance) {
		capabilities.put(capability, instance);
	}

	@SuppressWarnings("unchecked")
	public <T> LazyOptional<T> getCapability(Capability<T> capability, Direction side) {
		return LazyOptional.of((T) capabilities.get(capability));
	}
}
