// Stand-in of Minecraft 1.16.5 (stubs/): data and behaviour kept at one block position.
package net.minecraft.tileentity;

import javax.annotation.Nullable;

import net.minecraft.block.BlockState;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.util.Direction;
import net.minecraft.util.math.BlockPos;
import net.minecraft.world.World;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;

public abstract class TileEntity implements ICapabilityProvider {
    private final TileEntityType<?> type;
    protected World field_145850_b;
    protected BlockPos field_174879_c = new BlockPos(0, 0, 0);

    public TileEntity(TileEntityType<?> type) { this.type = type; }

    public TileEntityType<?> getType() { return type; }

    public void setWorldAndPos(World world, BlockPos pos) {
        this.field_145850_b = world;
        this.field_174879_c = pos;
    }

    public World func_145831_w() { return field_145850_b; }

    public BlockPos func_174877_v() { return field_174879_c; }

    public BlockState func_195044_w() { return field_145850_b.func_180495_p(field_174879_c); }

    /** Marks the chunk for saving, which the stand-in does not do. */
    public void func_70296_d() {
    }

    /**
     * Does nothing here, while Minecraft marks the tile entity removed and Forge drops its
     * capabilities.
     */
    public void func_145843_s() {
    }

    /**
     * Returns the tag untouched, while Minecraft also writes the id and the x, y and z position.
     */
    public CompoundNBT func_189515_b(CompoundNBT nbt) { return nbt; }

    /**
     * Reads nothing here, while Minecraft takes the position from the saved x, y and z.
     */
    public void func_230337_a_(BlockState state, CompoundNBT nbt) {
    }

    public CompoundNBT func_189517_E_() { return func_189515_b(new CompoundNBT()); }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() { return null; }

    public void onLoad() {
    }

    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) { return LazyOptional.empty(); }
}
