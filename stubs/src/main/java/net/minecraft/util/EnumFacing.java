/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: the six sides, indexed as the game indexes them. */
package net.minecraft.util;

import com.google.common.base.Predicate;

public enum EnumFacing {
	DOWN, UP, NORTH, SOUTH, WEST, EAST;

	public int func_176745_a() {
		return ordinal();
	}

	public static EnumFacing func_82600_a(int index) {
		return values()[Math.abs(index % values().length)];
	}

	@Override
	public String toString() {
		return name().toLowerCase();
	}

	public enum Plane implements Predicate<EnumFacing> {
		HORIZONTAL, VERTICAL;

		@Override
		public boolean apply(EnumFacing facing) {
			return facing != null && (facing == UP || facing == DOWN) == (this == VERTICAL);
		}
	}
}
