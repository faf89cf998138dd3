// Stand-in of Minecraft 1.16.5 (stubs/): wearable armor for one slot.
package net.minecraft.item;

import net.minecraft.entity.player.PlayerEntity;
import net.minecraft.inventory.EquipmentSlotType;
import net.minecraft.util.ActionResult;
import net.minecraft.util.Hand;
import net.minecraft.world.World;

public class ArmorItem extends Item {
    private final IArmorMaterial material;
    private final EquipmentSlotType slot;

    public ArmorItem(IArmorMaterial material, EquipmentSlotType slot, Item.Properties properties) {
        super(properties);
        this.material = material;
        this.slot = slot;
    }

    public EquipmentSlotType func_185083_B_() { return slot; }

    public IArmorMaterial getArmorMaterial() { return material; }

    /** Puts the held piece on when its slot is empty. */
    @Override
    public ActionResult<ItemStack> func_77659_a(World world, PlayerEntity player, Hand hand) {
        ItemStack stack = player.func_184586_b(hand);
        if (!player.func_184582_a(slot).func_190926_b()) return ActionResult.func_226251_d_(stack);
        player.func_184201_a(slot, stack.func_77946_l());
        stack.setCount(0);
        // Gives SUCCESS on both sides in this stub, unlike Minecraft, which gives SUCCESS on the
        // client and CONSUME on the server.
        return ActionResult.func_226248_a_(stack);
    }
}
