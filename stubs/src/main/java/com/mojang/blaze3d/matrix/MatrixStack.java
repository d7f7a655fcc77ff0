// Stand-in for Mojang's MatrixStack: passed to render calls, which draw nothing.
package com.mojang.blaze3d.matrix;

public class MatrixStack {
}
