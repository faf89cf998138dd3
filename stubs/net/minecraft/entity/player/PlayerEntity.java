// Stand-in of Minecraft 1.16.5 (stubs/): a player whose equipment lives in its inventory, with the
// right-clicks the game performs for it and the status messages it was sent.
package net.minecraft.entity.player;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.block.BlockState;
import net.minecraft.entity.LivingEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.BlockItem;
import net.minecraft.item.BlockItemUseContext;
import net.minecraft.item.ItemStack;
import net.minecraft.util.ActionResult;
import net.minecraft.util.ActionResultType;
import net.minecraft.util.Hand;
import net.minecraft.util.HandSide;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.text.ITextComponent;
import net.minecraft.world.World;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

public class PlayerEntity extends LivingEntity {
    public PlayerInventory field_71071_by = new PlayerInventory();
    public final List<ITextComponent> statusMessages = new ArrayList<>();
    private boolean creative;

    public PlayerEntity(World world) { super(null, world); }

    @Override
    public ItemStack func_184582_a(EquipmentSlotType slot) {
        return slot == EquipmentSlotType.MAINHAND ? field_71071_by.mainInventory.get(0)
                : slot == EquipmentSlotType.OFFHAND ? field_71071_by.offHandInventory.get(0)
                : field_71071_by.armorInventory.get(slot.func_188454_b());
    }

    @Override
    public void func_184201_a(EquipmentSlotType slot, ItemStack stack) {
        if (slot == EquipmentSlotType.MAINHAND) field_71071_by.mainInventory.set(0, stack);
        else if (slot == EquipmentSlotType.OFFHAND) field_71071_by.offHandInventory.set(0, stack);
        else field_71071_by.armorInventory.set(slot.func_188454_b(), stack);
    }

    @Override
    public Iterable<ItemStack> func_184193_aE() { return field_71071_by.armorInventory; }

    @Override
    public HandSide func_184591_cq() { return HandSide.RIGHT; }

    public boolean func_184812_l_() { return creative; }

    public void setCreative(boolean creative) { this.creative = creative; }

    public void func_146105_b(ITextComponent message, boolean actionBar) { statusMessages.add(message); }

    public void func_71019_a(ItemStack stack, boolean traceItem) { field_70170_p.drops.add(stack); }

    /** Posts the player tick around the entity tick, as the game does. */
    @Override
    public void func_70071_h_() {
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.START, this));
        super.func_70071_h_();
        MinecraftForge.EVENT_BUS.post(new TickEvent.PlayerTickEvent(TickEvent.Phase.END, this));
    }

    /** Host: a right-click with the item in the hand. */
    public ActionResultType useItem(Hand hand) {
        ItemStack stack = func_184586_b(hand);
        if (stack.func_190926_b()) return ActionResultType.PASS;
        ActionResult<ItemStack> result = stack.func_77973_b().func_77659_a(field_70170_p, this, hand);
        func_184611_a(hand, result.getResult());
        return result.getType();
    }

    /**
     * Host: a right-click on a block. The block is used first unless the player sneaks with
     * something in hand; if it does not take the click, a held block item is placed.
     */
    public ActionResultType useItemOnBlock(Hand hand, BlockRayTraceResult hit) {
        boolean holding = !func_184586_b(Hand.MAIN_HAND).func_190926_b() || !func_184592_cb().func_190926_b();
        if (!(func_225608_bj_() && holding)) {
            BlockState state = field_70170_p.func_180495_p(hit.func_216350_a());
            ActionResultType result = state.func_177230_c().func_225533_a_(state, field_70170_p, hit.func_216350_a(), this, hand, hit);
            if (result == ActionResultType.SUCCESS || result == ActionResultType.CONSUME) return result;
        }
        ItemStack stack = func_184586_b(hand);
        if (stack.func_77973_b() instanceof BlockItem) {
            return ((BlockItem) stack.func_77973_b()).tryPlace(new BlockItemUseContext(this, hand, hit));
        }
        return ActionResultType.PASS;
    }
}
