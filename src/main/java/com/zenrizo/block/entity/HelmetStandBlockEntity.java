/*
 * Holds one head-slot armor item in a Forge ItemStackHandler and offers it through the item
 * handler capability. Every content change calls func_70296_d and, when field_72995_K is false,
 * func_184138_a with the current state. func_189517_E_ and func_189518_D_ package the same tag
 * that func_189515_b writes, and onDataPacket reads it back through func_230337_a_. Both ends
 * therefore share one format keyed by "helmet".
 */
package com.zenrizo.block.entity;

import net.minecraft.block.BlockState;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.ArmorItem;
import net.minecraft.item.ItemStack;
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

public class HelmetStandBlockEntity extends TileEntity {
    private final ItemStackHandler helmet = new ItemStackHandler(1) {
        @Override
        protected void onContentsChanged(int slot) {
            func_70296_d();
            // The null check skips the world call while no world is set. The current state from
            // func_195044_w() is passed as both state arguments.
            if (func_145831_w() != null && !func_145831_w().field_72995_K) {
                func_145831_w().func_184138_a(func_174877_v(), func_195044_w(), func_195044_w(), 3);
            }
        }

        @Override
        public boolean isItemValid(int slot, @NotNull ItemStack stack) {
            // Only an ArmorItem whose func_185083_B_ is EquipmentSlotType.HEAD passes.
            // ItemStackHandler applies this in insertItem, but setStackInSlot, which setHelmet
            // uses, does not call it.
            return stack.func_77973_b() instanceof ArmorItem &&
                    ((ArmorItem) stack.func_77973_b()).func_185083_B_() == EquipmentSlotType.HEAD;
        }

        @Override
        public int getSlotLimit(int slot) {
            // Limits the slot to one item even for stackable input.
            return 1;
        }
    };

    /**
     * Stays empty until onLoad, so capability queries before then get nothing. It is invalidated
     * in func_145843_s.
     */
    private LazyOptional<IItemHandler> lazyItemHandler = LazyOptional.empty();

    public HelmetStandBlockEntity() {
        super(ModBlockEntities.HELMET_STAND.get());
    }

    @Override
    public void onLoad() {
        super.onLoad();
        // The supplier returns the same helmet handler each time, so capability users edit this
        // tile entity's slot directly.
        lazyItemHandler = LazyOptional.of(() -> helmet);
    }

    @Override
    public void func_145843_s() {
        super.func_145843_s();
        // Invalidating tells holders of the LazyOptional that the handler is no longer valid once
        // func_145843_s has run.
        lazyItemHandler.invalidate();
    }

    @Override
    public CompoundNBT func_189515_b(CompoundNBT tag) {
        // The key "helmet" must match the one read in func_230337_a_.
        tag.func_218657_a("helmet", helmet.serializeNBT());
        return super.func_189515_b(tag);
    }

    @Override
    public void func_230337_a_(BlockState state, CompoundNBT tag) {
        super.func_230337_a_(state, tag);
        helmet.deserializeNBT(tag.func_74775_l("helmet"));
    }

    @Override
    public CompoundNBT func_189517_E_() {
        return this.func_189515_b(new CompoundNBT());
    }

    @Nullable
    public SUpdateTileEntityPacket func_189518_D_() {
        return new SUpdateTileEntityPacket(func_174877_v(), 0, this.func_189517_E_());
    }

    @Override
    public void onDataPacket(NetworkManager net, SUpdateTileEntityPacket pkt) {
        // The packet tag is read with the current state, and it replaces the slot's content with
        // the item that was sent.
        this.func_230337_a_(this.func_195044_w(), pkt.func_148857_g());
    }

    @Override
    public @NotNull <T> LazyOptional<T> getCapability(@NotNull Capability<T> cap, @Nullable Direction side) {
        if (cap == CapabilityItemHandler.ITEM_HANDLER_CAPABILITY) {
            // The same handler is returned for every side, including a null side.
            return lazyItemHandler.cast();
        }
        return super.getCapability(cap, side);
    }

    public ItemStackHandler getHelmetHandler() {
        return helmet;
    }

    public ItemStack getHelmet() {
        return helmet.getStackInSlot(0);
    }

    public void setHelmet(ItemStack stack) {
        // setStackInSlot already triggers onContentsChanged, which also calls func_70296_d and
        // sends the update.
        helmet.setStackInSlot(0, stack);
        this.func_70296_d();
    }
}
