/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: the effects obtanex gives. */
package net.minecraft.init;

import net.minecraft.potion.Potion;

public class MobEffects {
	public static final Potion field_76421_d = new Potion("slowness");
	public static final Potion field_76432_h = new Potion("instant_health");
	public static final Potion field_76441_p = new Potion("invisibility");
	public static final Potion field_76444_x = new Potion("absorption");
	public static final Potion field_180152_w = new Potion("health_boost");
}
