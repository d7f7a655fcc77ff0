// Stand-in for DataFixerUpper's Codec: the stand-in serialises nothing; a unit codec only keeps its value.
package com.mojang.serialization;

import java.util.function.Supplier;

public interface Codec<A> {
	static <A> Codec<A> unit(Supplier<A> value) {
		return new Codec<A>() {
		};
	}
}
