/* Stand-in of Minecraft 1.12.2 (stubs/), not the real game: the materials obtanex's blocks are made of. */
package net.minecraft.block.material;

public class Material {
	public static final Material field_151579_a = new Material();
	public static final Material field_151575_d = new Material();
	public static final Material field_151573_f = new Material();
	public static final Material field_151581_o = new Material();
	public static final Material field_151592_s = new Material();
}
