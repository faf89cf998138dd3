// Stand-in of Minecraft 1.16.5 (stubs/): a server or client world of blocks and tile entities,
// with the stacks dropped in it kept for the host to read.
package net.minecraft.world;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.block.BlockState;
import net.minecraft.block.Blocks;
import net.minecraft.item.ItemStack;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.tileentity.ITickableTileEntity;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;

public class World implements IWorld {
    public final boolean field_72995_K;
    public final List<ItemStack> drops = new ArrayList<>();
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, TileEntity> tileEntities = new LinkedHashMap<>();
    private long gameTime;

    public World(boolean isRemote) { this.field_72995_K = isRemote; }

    @Override
    public BlockState func_180495_p(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.field_150350_a.func_176223_P());
    }

    @Override
    public TileEntity func_175625_s(BlockPos pos) { return tileEntities.get(pos); }

    public Collection<TileEntity> getTileEntities() { return new ArrayList<>(tileEntities.values()); }

    /**
     * Stores the state after the old block's onReplaced, creates the new block's tile entity, and
     * with flag 2 lets each neighbour update its own state against the new one.
     */
    public boolean func_180501_a(BlockPos pos, BlockState state, int flags) {
        BlockState old = func_180495_p(pos);
        if (old == state) return false;
        if (state.func_196958_f()) blocks.remove(pos);
        else blocks.put(pos, state);
        old.func_177230_c().func_196243_a(old, this, pos, state, false);
        if (state.hasTileEntity() && !tileEntities.containsKey(pos)) put(pos, state.func_177230_c().createTileEntity(state, this));
        if ((flags & 2) != 0) {
            for (Direction direction : Direction.values()) {
                BlockPos neighbourPos = pos.func_177972_a(direction);
                BlockState neighbour = func_180495_p(neighbourPos);
                BlockState updated = neighbour.func_177230_c().func_196271_a(neighbour, direction.func_176734_d(), state, this, neighbourPos, pos);
                func_180501_a(neighbourPos, updated, flags);
            }
        }
        return true;
    }

    private void put(BlockPos pos, TileEntity tileEntity) {
        tileEntity.setWorldAndPos(this, pos);
        tileEntities.put(pos, tileEntity);
        tileEntity.onLoad();
    }

    /**
     * Host: saves the tile entity at pos and loads it back as a world load does: built by its
     * registered type, read from the save, then put at its block.
     */
    public TileEntity reload(BlockPos pos) {
        TileEntity saved = tileEntities.get(pos);
        TileEntity loaded = saved.getType().func_200968_a();
        loaded.func_230337_a_(func_180495_p(pos), saved.func_189515_b(new CompoundNBT()));
        put(pos, loaded);
        return loaded;
    }

    public void removeTileEntity(BlockPos pos) {
        TileEntity tileEntity = tileEntities.remove(pos);
        if (tileEntity != null) tileEntity.func_145843_s();
    }

    /** Sends the change to clients, which the stand-in does not have. */
    public void func_184138_a(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    public long func_82737_E() { return gameTime; }

    /** Host: one game tick. */
    public void tick() {
        gameTime++;
        for (TileEntity tileEntity : getTileEntities()) {
            if (tileEntity instanceof ITickableTileEntity) ((ITickableTileEntity) tileEntity).func_73660_a();
        }
    }
}
