/*
 * Checks that the helmet carries the Curios item capability only when ExampleGame.load gets true,
 * and that with it the Curios helper equips the helmet in the head, ring and charm slots alike.
 */
package com.zenrizo.compat.curios;

import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.zenrizo.example.ExampleGame;
import com.zenrizo.item.ModItems;
import net.minecraft.item.ItemStack;
import org.junit.jupiter.api.Test;
import top.theillusivec4.curios.api.CuriosApi;
import top.theillusivec4.curios.api.CuriosCapability;

class CuriosCompatTest {

    @Test
    void withCuriosTheHelmetEquipsInAnyCurioSlot() throws Exception {
        ExampleGame game = ExampleGame.load(true);
        for (String slot : new String[] {"head", "ring", "charm"}) {
            // Each slot gets its own new stack, so one equip cannot change the stack the next slot
            // receives.
            ItemStack helmet = new ItemStack(ModItems.MINING_HELMET.get());
            assertTrue(helmet.getCapability(CuriosCapability.ITEM, null).isPresent());
            assertTrue(CuriosApi.getCuriosHelper().equip(game.serverPlayer, slot, helmet));
        }
    }

    @Test
    void withoutCuriosTheHelmetHasNoCurioCapability() throws Exception {
        ExampleGame.load(false);
        assertFalse(new ItemStack(ModItems.MINING_HELMET.get()).getCapability(CuriosCapability.ITEM, null).isPresent());
    }
}
