/*
 * Tests a wooden helmet stand placed on a charging station below POS, driven by clicks on its top
 * face. One test checks that head armour is taken, swapped with the stand's helmet or handed back
 * to an empty hand, while chest armour is refused. The other sends the stand's update packet to a
 * client copy, reloads the server entity and checks that the helmet drops when the stand is
 * removed.
 */
package com.zenrizo.block;

import static org.junit.jupiter.api.Assertions.*;

import com.zenrizo.block.entity.HelmetStandBlockEntity;
import com.zenrizo.example.ExampleGame;
import com.zenrizo.item.ModItems;

import net.minecraft.block.Blocks;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.Direction;
import net.minecraft.util.Hand;
import net.minecraft.util.math.BlockPos;
import net.minecraft.util.math.BlockRayTraceResult;
import net.minecraft.util.math.vector.Vector3d;
import org.junit.jupiter.api.Test;

class HelmetStandTest {
    private static final BlockPos POS = new BlockPos(0, 1, 0);

    private static ExampleGame withStand() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        // The station gives a top face to click, so the stand ends up at POS.
        g.serverWorld.func_180501_a(POS.func_177977_b(), ModBlocks.CHARGING_STATION.get().func_176223_P(), 3);
        use(g, new ItemStack(ModBlocks.WOODEN_HELMET_STAND.get().asItem()), POS.func_177977_b());
        return g;
    }

    private static Item use(ExampleGame g, ItemStack held, BlockPos pos) {
        g.serverPlayer.func_184611_a(Hand.MAIN_HAND, held);
        g.serverPlayer.useItemOnBlock(Hand.MAIN_HAND, new BlockRayTraceResult(new Vector3d(0.5, pos.func_177956_o() + 1, 0.5), Direction.UP, pos));
        // Returns the item left in the hand; an empty hand gives null here, which the checks on
        // taking rely on.
        return g.serverPlayer.func_184586_b(Hand.MAIN_HAND).func_77973_b();
    }

    private static Item onStand(ExampleGame g) {
        return ((HelmetStandBlockEntity) g.serverWorld.func_175625_s(POS)).getHelmet().func_77973_b();
    }

    @Test
    void takesSwapsAndGivesBackHeadArmorOnly() throws Exception {
        ExampleGame g = withStand();
        Item lamp = ModItems.MINING_HELMET.get();
        // Armour items built with a null material, one for HEAD and one for CHEST, to check
        // acceptance by equipment slot.
        Item cap = new ArmorItem(null, EquipmentSlotType.HEAD, new Item.Properties());
        Item chest = new ArmorItem(null, EquipmentSlotType.CHEST, new Item.Properties());

        // The lamp is taken and the hand empties; the cap then swaps in and hands the lamp back;
        // an empty hand takes the cap.
        assertNull(use(g, new ItemStack(lamp), POS));
        assertSame(lamp, onStand(g));
        assertSame(lamp, use(g, new ItemStack(cap), POS));
        assertSame(cap, onStand(g));
        assertSame(cap, use(g, ItemStack.field_190927_a, POS));
        assertNull(onStand(g));
        // Chest armour is refused: it stays in the hand and the stand stays empty.
        assertSame(chest, use(g, new ItemStack(chest), POS));
        assertNull(onStand(g));
    }

    @Test
    void sendsItsSavedHelmetToTheClientKeepsItThroughALoadAndDropsIt() throws Exception {
        ExampleGame g = withStand();
        Item lamp = ModItems.MINING_HELMET.get();
        use(g, new ItemStack(lamp), POS);
        HelmetStandBlockEntity stand = (HelmetStandBlockEntity) g.serverWorld.func_175625_s(POS);
        // The client world gets the same state at POS so that it holds its own empty stand entity
        // to receive the packet.
        g.clientWorld.func_180501_a(POS, stand.func_195044_w(), 3);
        HelmetStandBlockEntity client = (HelmetStandBlockEntity) g.clientWorld.func_175625_s(POS);
        // The packet comes from the server stand's func_189518_D_; after onDataPacket the client
        // copy shows the lamp.
        client.onDataPacket(null, stand.func_189518_D_());
        assertSame(lamp, client.getHelmet().func_77973_b());

        // After the reload, removing the stand drops the lamp exactly once.
        g.serverWorld.reload(POS);
        g.serverWorld.func_180501_a(POS, Blocks.field_150350_a.func_176223_P(), 3);
        assertSame(lamp, g.serverWorld.drops.get(0).func_77973_b());
        assertEquals(1, g.serverWorld.drops.size());
    }
}
