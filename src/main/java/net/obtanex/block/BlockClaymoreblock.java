/*
 * Declares the claymore block and its item with sort id 14. It keeps a horizontal FACING from the
 * clicked side. Two hooks call procedures. func_176213_c passes the coordinates and world to
 * ProcedureClaymorepose. func_180634_a passes the colliding entity, coordinates and world to
 * ProcedureClaymoreblockEntityCollidesInTheBlock. Its collision box is the inherited
 * field_185506_k.
 */
package net.obtanex.block;

import java.util.HashMap;

import net.minecraft.block.Block;
import net.minecraft.block.BlockHorizontal;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.properties.IProperty;
import net.minecraft.block.properties.PropertyDirection;
import net.minecraft.block.state.BlockStateContainer;
import net.minecraft.block.state.IBlockState;
import net.minecraft.creativetab.CreativeTabs;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityLivingBase;
import net.minecraft.item.ItemBlock;
import net.minecraft.util.EnumFacing;
import net.minecraft.util.math.AxisAlignedBB;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.IBlockAccess;
import net.minecraft.world.World;
import net.minecraftforge.fml.common.registry.GameRegistry;
import net.obtanex.ElementsObtanex;
import net.obtanex.procedure.ProcedureClaymoreblockEntityCollidesInTheBlock;
import net.obtanex.procedure.ProcedureClaymorepose;

/**
 * Claymore: placing it sets its second part beside it; walking into it can set it off.
 */
@ElementsObtanex.ModElement.Tag
public class BlockClaymoreblock extends ElementsObtanex.ModElement {
	/**
	 * Null in source. The holder for obtanex:claymoreblock fills it with the registered block.
	 */
	@GameRegistry.ObjectHolder("obtanex:claymoreblock")
	public static final Block block = null;

	public BlockClaymoreblock(ElementsObtanex instance) {
		// Sort id 14 places it after b3multi (8) and before the breach charge (19).
		super(instance, 14);
	}

	@Override
	public void initElements() {
		elements.blocks.add(() -> new BlockCustom().setRegistryName("claymoreblock"));
		// Reads the holder, so it is left as a supplier until the Item registry event, after
		// blocks exist.
		elements.items.add(() -> new ItemBlock(block).setRegistryName(block.getRegistryName()));
	}

	public static class BlockCustom extends Block {
		public static final PropertyDirection FACING = BlockHorizontal.field_185512_D;

		public BlockCustom() {
			super(Material.field_151573_f);
			func_149663_c("claymoreblock");
			func_149672_a(SoundType.field_185852_e);
			func_149711_c(5F);
			func_149647_a(CreativeTabs.field_78030_b);
			// The default state is NORTH.
			func_180632_j(field_176227_L.func_177621_b().func_177226_a(FACING, EnumFacing.NORTH));
		}

		@Override
		protected BlockStateContainer func_180661_e() {
			return new BlockStateContainer(this, new IProperty[]{FACING});
		}

		@Override
		public IBlockState func_176203_a(int meta) {
			return func_176223_P().func_177226_a(FACING, EnumFacing.func_82600_a(meta));
		}

		@Override
		public int func_176201_c(IBlockState state) {
			return state.func_177229_b(FACING).func_176745_a();
		}

		@Override
		public IBlockState func_180642_a(World world, BlockPos pos, EnumFacing facing, float hitX, float hitY, float hitZ, int meta,
				EntityLivingBase placer) {
			// Clicks on the top or bottom face fall back to NORTH. A side face is kept as it is.
			if (facing == EnumFacing.UP || facing == EnumFacing.DOWN)
				return func_176223_P().func_177226_a(FACING, EnumFacing.NORTH);
			return func_176223_P().func_177226_a(FACING, facing);
		}

		@Override
		public void func_176213_c(World world, BlockPos pos, IBlockState state) {
			// The inherited call runs first, then the procedure.
			super.func_176213_c(world, pos, state);
			// No entity key here: the procedure gets only the coordinates and the world.
			HashMap<String, Object> $_dependencies = new HashMap<>();
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			ProcedureClaymorepose.executeProcedure($_dependencies);
		}

		@Override
		public AxisAlignedBB func_180646_a(IBlockState state, IBlockAccess world, BlockPos pos) {
			// Returns the same value for every state and position.
			return field_185506_k;
		}

		@Override
		public void func_180634_a(World world, BlockPos pos, IBlockState state, Entity entity) {
			// Keeps the default handling before the procedure runs.
			super.func_180634_a(world, pos, state, entity);
			HashMap<String, Object> $_dependencies = new HashMap<>();
			// Unlike func_176213_c, this map also carries the entity, together with x, y, z and
			// world.
			$_dependencies.put("entity", entity);
			$_dependencies.put("x", pos.func_177958_n());
			$_dependencies.put("y", pos.func_177956_o());
			$_dependencies.put("z", pos.func_177952_p());
			$_dependencies.put("world", world);
			// Called for every collision this method receives, with no check on the kind of
			// entity.
			ProcedureClaymoreblockEntityCollidesInTheBlock.executeProcedure($_dependencies);
		}
	}
}
