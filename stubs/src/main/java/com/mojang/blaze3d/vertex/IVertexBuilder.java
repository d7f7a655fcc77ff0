// Stand-in for Mojang's IVertexBuilder: passed to render calls, which draw nothing.
package com.mojang.blaze3d.vertex;

public interface IVertexBuilder {
}
