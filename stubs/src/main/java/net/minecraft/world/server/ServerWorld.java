// Stand-in for Minecraft's ServerWorld: a server-side world of one dimension, with its template manager.
package net.minecraft.world.server;

import net.minecraft.util.RegistryKey;
import net.minecraft.world.ISeedReader;
import net.minecraft.world.World;
import net.minecraft.world.gen.feature.template.TemplateManager;

public class ServerWorld extends World implements ISeedReader {
	private final TemplateManager templateManager = new TemplateManager();

	public ServerWorld(RegistryKey<World> dimension) {
		super(false, dimension);
	}

	public ServerWorld func_201672_e() {
		return this;
	}

	public TemplateManager func_184163_y() {
		return templateManager;
	}
}
