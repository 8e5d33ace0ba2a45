/*
 * Places the two mirror halves side by side and left-clicks one of them with a player holding an
 * item in slot 0. Block states and recorded sounds show that a crowbar breaks both halves with the
 * break sound, and that another item breaks neither.
 */
package net.obtanex;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

import net.minecraft.init.Blocks;
import net.minecraft.util.math.BlockPos;
import net.obtanex.block.BlockMiraV2droite;
import net.obtanex.block.BlockMirav2gauche;
import net.obtanex.item.ItemCrowbar;
import net.obtanex.item.ItemKnife;

/** The black mirror breaks under a crowbar. */
public class MirrorTest extends ModTest {
	/**
	 * The right half at x 0 and the left half at x 1, next to each other along X.
	 */
	private final BlockPos right = new BlockPos(0, 64, 0);
	private final BlockPos left = new BlockPos(1, 64, 0);

	private void placeMirror() {
		world.func_180501_a(right, BlockMiraV2droite.block.func_176223_P(), 3);
		world.func_180501_a(left, BlockMirav2gauche.block.func_176223_P(), 3);
	}

	@Test
	public void aCrowbarLeftClickOnEitherHalfBreaksBothWithTheSound() {
		placeMirror();
		BlockMirav2gauche.block.func_180649_a(world, left, player(0, 64, 0, ItemCrowbar.item));
		assertTrue(played(world, "obtanex:blackmirrorbreak"));
		assertSame(Blocks.field_150350_a, world.func_180495_p(right).func_177230_c());
		assertSame(Blocks.field_150350_a, world.func_180495_p(left).func_177230_c());

		// A second layout puts the left half at z -1, along Z instead; clicking the right half
		// still clears it.
		world.func_180501_a(right, BlockMiraV2droite.block.func_176223_P(), 3);
		world.func_180501_a(new BlockPos(0, 64, -1), BlockMirav2gauche.block.func_176223_P(), 3);
		BlockMiraV2droite.block.func_180649_a(world, right, player(0, 64, 0, ItemCrowbar.item));
		assertSame(Blocks.field_150350_a, world.func_180495_p(new BlockPos(0, 64, -1)).func_177230_c());
	}

	@Test
	public void withoutACrowbarNothingHappens() {
		placeMirror();
		// A knife instead of a crowbar: no sound, and both halves stay.
		BlockMiraV2droite.block.func_180649_a(world, right, player(0, 64, 0, ItemKnife.item));
		assertFalse(played(world, "obtanex:blackmirrorbreak"));
		assertSame(BlockMiraV2droite.block, world.func_180495_p(right).func_177230_c());
		assertSame(BlockMirav2gauche.block, world.func_180495_p(left).func_177230_c());
	}
}
