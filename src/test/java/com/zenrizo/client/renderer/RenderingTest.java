/*
 * Each test loads a fresh ExampleGame, puts blocks or helmets in front of the client renderers and
 * compares the texture locations that the render buffers recorded, in order, with the expected
 * armor layer and headlamp textures. litHelmet, plain, place and drawn build that setup, and every
 * expected list depends on the helmet's Battery, MaxBattery and LightOn tags and on creative mode.
 */
package com.zenrizo.client.renderer;

import static org.junit.jupiter.api.Assertions.*;

import com.mojang.blaze3d.matrix.MatrixStack;
import com.zenrizo.block.ModBlocks;
import com.zenrizo.block.entity.HelmetStandBlockEntity;
import com.zenrizo.block.entity.RackBlockEntity;
import com.zenrizo.example.ExampleGame;
import com.zenrizo.item.ModItems;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import net.minecraft.block.Block;
import net.minecraft.client.renderer.IRenderTypeBuffer;
import net.minecraft.client.renderer.entity.LivingRenderer;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.item.*;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.math.BlockPos;
import org.junit.jupiter.api.Test;

class RenderingTest {
    /**
     * ON and OFF are the two headlamp textures that most assertions expect; the base armor layer
     * is DIR plus layer_1.png.
     */
    static final String DIR = "zenrizo:textures/models/armor/mining_helmet_";
    static final ResourceLocation ON = new ResourceLocation(DIR + "headlamp.png");
    static final ResourceLocation OFF = new ResourceLocation(DIR + "headlamp_off.png");

    /**
     * func_77622_d with the server world and player leaves the helmet at Battery 600, MaxBattery
     * 600 and LightOn true, as MiningHelmetItemTest checks, so the stack starts lit.
     */
    static ItemStack litHelmet(ExampleGame g) {
        ItemStack helmet = new ItemStack(ModItems.MINING_HELMET.get());
        helmet.func_77973_b().func_77622_d(helmet, g.serverWorld, g.serverPlayer);
        return helmet;
    }

    /**
     * Head armor with a null material that is not a mining helmet; worn on the head it records no
     * texture at all, as the last check of headlampIsLitOnlyWhenOnAndPowered asserts.
     */
    static ItemStack plain() {
        return new ItemStack(new ArmorItem(null, EquipmentSlotType.HEAD, new Item.Properties()));
    }

    /**
     * Sets the block's default state at (x, 64, 0) in the client world with flag 3 and returns
     * whatever tile entity sits there; callers cast the result, so a block without the expected
     * entity fails with a ClassCastException.
     */
    static Object place(ExampleGame g, int x, Block block) {
        BlockPos pos = new BlockPos(x, 64, 0);
        g.clientWorld.func_180501_a(pos, block.func_176223_P(), 3);
        return g.clientWorld.func_175625_s(pos);
    }

    @Test
    void helmetStandDrawsItsHelmetWithTheLampOff() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        HelmetStandBlockEntity stand = (HelmetStandBlockEntity) place(g, 0, ModBlocks.WOODEN_HELMET_STAND.get());
        g.minecraft.renderFrame();
        // An empty stand records no texture.
        assertTrue(g.minecraft.buffers.textures.isEmpty());

        stand.setHelmet(litHelmet(g));
        // The shared dummy must be rebound: this stand's plain helmet has no texture.
        ((HelmetStandBlockEntity) place(g, 1, ModBlocks.STONE_HELMET_STAND.get())).setHelmet(plain());
        g.minecraft.renderFrame();
        // The list holds the armor layer and then OFF twice, and never ON, even though the wooden
        // stand's helmet comes from litHelmet.
        assertEquals(Arrays.asList(new ResourceLocation(DIR + "layer_1.png"), OFF, OFF), g.minecraft.buffers.textures);
    }

    @Test
    void racksDrawEveryStoredItem() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        ItemStack sword = new ItemStack(new SwordItem(new Item.Properties()));
        ItemStack axe = new ItemStack(new AxeItem(new Item.Properties()));
        ((RackBlockEntity) place(g, 0, ModBlocks.WOODEN_WALL_RACK.get())).getItemHandler().setStackInSlot(1, sword);
        ((RackBlockEntity) place(g, 1, ModBlocks.METAL_FLOOR_RACK.get())).getItemHandler().setStackInSlot(0, axe);
        g.minecraft.renderFrame();
        // The expected order follows the placement order: the wooden rack at x 0, then the floor
        // rack at x 1.
        assertEquals(Arrays.asList(sword, axe), g.minecraft.func_175599_af().drawn);
    }

    @Test
    void clientSetupPutsTheHeadlampOnBipedAndPlayerRenderers() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        ItemStack helmet = litHelmet(g);
        g.clientPlayer.func_184201_a(EquipmentSlotType.HEAD, helmet);
        List<Object> renderers = new ArrayList<>(g.minecraft.func_175598_ae().field_78729_o.values());
        renderers.addAll(g.minecraft.func_175598_ae().getSkinMap().values());
        IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
        // Every renderer in both maps is cast to LivingRenderer, so any other kind there makes the
        // test throw.
        for (Object r : renderers) ((LivingRenderer) r).func_225623_a_(g.clientPlayer, 0, 0, new MatrixStack(), buffers, 0);
        // All entries go into one shared buffer, so exactly three of the renderers draw the lit
        // headlamp and none draws anything else.
        assertEquals(Collections.nCopies(3, ON), buffers.textures);
        // An ejected battery leaves MaxBattery and Battery at 0: the lamp is dark.
        helmet.getTag().func_74768_a("MaxBattery", 0);
        helmet.getTag().func_74768_a("Battery", 0);
        ((LivingRenderer) renderers.get(0)).func_225623_a_(g.clientPlayer, 0, 0, new MatrixStack(), buffers, 0);
        // Index 3 is the first texture this fourth render appends to the shared buffer.
        assertEquals(OFF, buffers.textures.get(3));
    }

    @Test
    void headlampIsLitOnlyWhenOnAndPowered() throws Exception {
        ExampleGame g = ExampleGame.load(false);
        ItemStack helmet = litHelmet(g);
        helmet.func_196082_o().func_74757_a("LightOn", false);
        // LightOn false gives OFF twice.
        assertEquals(Arrays.asList(OFF, OFF), drawn(g, helmet));
        helmet.func_196082_o().func_74757_a("LightOn", true);
        helmet.func_196082_o().func_74768_a("Battery", 0);
        // LightOn true with Battery 0 still gives OFF twice.
        assertEquals(Arrays.asList(OFF, OFF), drawn(g, helmet));
        g.clientPlayer.setCreative(true);
        // Creative mode lights the lamp even at Battery 0, and a lit lamp records just one
        // texture.
        assertEquals(Arrays.asList(ON), drawn(g, helmet));
        g.clientPlayer.setCreative(false);
        // Creative is already off again, so ON here comes from the untagged helmet: missing
        // battery data counts as charged.
        assertEquals(Arrays.asList(ON), drawn(g, new ItemStack(ModItems.MINING_HELMET.get())));
        assertTrue(drawn(g, plain()).isEmpty());
    }

    /**
     * Equips head on the client player, renders it with the "default" skin-map renderer into a new
     * buffer and returns that buffer's textures, so lists never carry over between calls.
     */
    static List<ResourceLocation> drawn(ExampleGame g, ItemStack head) {
        g.clientPlayer.func_184201_a(EquipmentSlotType.HEAD, head);
        IRenderTypeBuffer.Impl buffers = new IRenderTypeBuffer.Impl();
        g.minecraft.func_175598_ae().getSkinMap().get("default").func_225623_a_(g.clientPlayer, 0, 0, new MatrixStack(), buffers, 0);
        return buffers.textures;
    }
}
