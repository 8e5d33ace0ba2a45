/*
 * Declares the barbed-wire block, sort id 36, which has no facing. Its collision box is the
 * inherited field_185506_k. Two hooks hand work to procedures: func_180634_a sends the colliding
 * entity to ProcedureBarbblockEntityCollidesInTheBlock, and func_180650_b runs
 * ProcedureBarbblockUpdateTick with an empty map.
 */
package net.obtanex.block;

import java.util.HashMap;
import java.util.Random;

import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureBarbblockEntityCollidesInTheBlock;
import net.obtanex.procedure.ProcedureBarbblockUpdateTick;

/**
 * Barbed wire: it slows what walks into it.
 */
@ElementsObtanex.ModElement.Tag
public class BlockBarbblock extends ElementsObtanex.ModElement {
	@GameRegistry.ObjectHolder("obtanex:barbblock")
	public static final Block block = null;

	public BlockBarbblock(ElementsObtanex instance) {
		// 36 is the highest sort id in these files, so this element comes after all the others
		// here.
		super(instance, 36);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("barbblock"));
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("barbblock");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(5F);
			func_149647_a(CreativeTabs.field_78030_b);
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
			// Returns the same value for every state, world and position.
			return field_185506_k;
		}

		@Override
		public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
			// Keeps the default collision handling, then adds the procedure's effect.
			super.func_180634_a(world, pos, state, entity);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// Only the entity is passed. The procedure gets no position or world from this call.
			$_dependencies.put("entity", entity);
			ProcedureBarbblockEntityCollidesInTheBlock.executeProcedure($_dependencies);
		}

		@Override
		public void func_180650_b(World world, BlockPos pos, IBlockState state, Random random) {
			super.func_180650_b(world, pos, state, random);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// The map is empty, so the procedure gets no world, position or random source from
			// this tick.
			ProcedureBarbblockUpdateTick.executeProcedure($_dependencies);
		}
	}
}
