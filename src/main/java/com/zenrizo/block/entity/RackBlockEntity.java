/*
 * Stores a rack's contents: an inventory whose slots each hold at most one tool or weapon, plus a
 * rotation step for each slot. Both are written by func_189515_b and restored by func_230337_a_.
 * The same pair carries them to clients, because func_189517_E_ reuses the writer and onDataPacket
 * feeds the received tag back into the reader. The inventory is offered through the item-handler
 * capability, which is present only between onLoad and func_145843_s.
 */
package com.zenrizo.block.entity;

import net.minecraft.block.BlockState;
import net.minecraft.item.AxeItem;
import net.minecraft.item.BowItem;
import net.minecraft.item.CrossbowItem;
import net.minecraft.item.HoeItem;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import net.minecraft.item.PickaxeItem;
import net.minecraft.item.ShovelItem;
import net.minecraft.item.SwordItem;
import net.minecraft.item.TieredItem;
import net.minecraft.item.TridentItem;
import net.minecraft.nbt.CompoundNBT;
import net.minecraft.network.NetworkManager;
import net.minecraft.network.play.server.SUpdateTileEntityPacket;
import net.minecraft.tileentity.TileEntity;
import net.minecraft.util.Direction;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.items.CapabilityItemHandler;
import net.minecraftforge.items.IItemHandler;
import net.minecraftforge.items.ItemStackHandler;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class RackBlockEntity extends TileEntity {

    private final ItemStackHandler itemHandler;
    private final int slots;
    private final int[] itemRotations; // Rotation step (0-3) for each slot
    /**
     * Empty until onLoad wraps itemHandler, so a capability query before then gets an empty
     * optional. func_145843_s invalidates it, after which anyone still holding the old optional
     * finds it absent.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public RackBlockEntity() {
        // The no-argument form gives a three-slot rack.
        this(3);
    }

    /**
     * Both the inventory and the rotations array are sized from this argument; loading resizes
     * only the inventory, to its saved size, and the saved "slots" value is not read back.
     */
    public RackBlockEntity(int slots) {
        super(ModBlockEntities.RACK_BLOCK_ENTITY.get());
        this.slots = slots;
        this.itemRotations = new int[slots];

        // Each content change here runs the same two follow-up steps that rotateItem runs after it
        // changes a step.
        this.itemHandler = new ItemStackHandler(slots) {
            @Override
            protected void onContentsChanged(int slot) {
                func_70296_d();
                if (func_145831_w() != null && !func_145831_w().field_72995_K) {
                    func_145831_w().func_184138_a(func_174877_v(), func_195044_w(), func_195044_w(), 3);
                }
            }

            @Override
            public boolean isItemValid(int slot, @NotNull ItemStack stack) {
                Item item = stack.func_77973_b();
                // A stack is accepted only if its item is an instance of one of these classes.
                // With getSlotLimit returning 1, each slot holds at most one such item.
                return item instanceof SwordItem ||
                        item instanceof AxeItem ||
                        item instanceof PickaxeItem ||
                        item instanceof ShovelItem ||
                        item instanceof HoeItem ||
                        item instanceof TridentItem ||
                        item instanceof BowItem ||
                        item instanceof CrossbowItem ||
                        item instanceof TieredItem;
            }

            @Override
            public int getSlotLimit(int slot) {
                return 1;
            }
        };
    }

    @Override
    public void onLoad() {
        super.onLoad();
        lazyItemHandler = LazyOptional.of(() -> itemHandler);
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        lazyItemHandler.invalidate();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        tag.func_218657_a("inventory", itemHandler.serializeNBT());
        tag.func_74768_a("slots", this.slots);
        // Rotations are written next to the inventory, so the update tag built by func_189517_E_
        // and sent by func_189518_D_ brings them to onDataPacket along with the items.
        tag.func_74783_a("rotations", itemRotations);
        return super.func_189515_b(tag);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        itemHandler.deserializeNBT(tag.func_74775_l("inventory"));

        // A tag without rotations leaves the current steps untouched. Otherwise min() bounds the
        // copy: five saved steps into a three-slot rack copy only the first three, and two saved
        // steps leave the third slot as it was.
        if (tag.func_74764_b("rotations")) {
            int[] savedRotations = tag.func_74759_k("rotations");
            System.arraycopy(savedRotations, 0, itemRotations, 0,
                    Math.min(savedRotations.length, itemRotations.length));
        }
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return func_189515_b(new CompoundNBT());
    }

    @Nullable
    @Override
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(this.func_174877_v(), 0, func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // Reads the packet's tag through the same loader used for saved data, passing the current
        // block state.
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }

    @NotNull
    @Override
    public <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        // Only the item-handler capability is answered here; every other capability goes to the
        // superclass.
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    public ItemStackHandler getItemHandler() {
        return itemHandler;
    }

    public int getSlots() {
        return slots;
    }

    public int getItemRotation(int slot) {
        // Out-of-range slots report step 0 instead of throwing.
        if (slot < 0 || slot >= itemRotations.length) return 0;
        return itemRotations[slot];
    }

    public void rotateItem(int slot) {
        if (slot < 0 || slot >= itemRotations.length) return;
        // Cycles through 0 to 3: a slot at step 3 goes to (3+1)%4 = 0.
        itemRotations[slot] = (itemRotations[slot] + 1) % 4;
        func_70296_d();
        if (func_145831_w() != null && !func_145831_w().field_72995_K) {
            func_145831_w().func_184138_a(func_174877_v(), func_195044_w(), func_195044_w(), 3);
        }
    }

    public void resetRotation(int slot) {
        // Out-of-range slots are ignored, and no follow-up steps run after the reset, unlike
        // rotateItem.
        if (slot < 0 || slot >= itemRotations.length) return;
        itemRotations[slot] = 0;
    }
}
