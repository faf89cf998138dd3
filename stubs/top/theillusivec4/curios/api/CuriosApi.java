// Stand-in of the Curios API for Minecraft 1.16.5 (stubs/): each entity's curio slots, which the host equips into.
package top.theillusivec4.curios.api;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Optional;
import java.util.WeakHashMap;

import net.minecraft.entity.LivingEntity;
import net.minecraft.item.Item;
import net.minecraft.item.ItemStack;
import org.apache.commons.lang3.tuple.ImmutableTriple;
import top.theillusivec4.curios.api.type.capability.ICurio;

public class CuriosApi {
    private static final CuriosHelper HELPER = new CuriosHelper();

    public static CuriosHelper getCuriosHelper() { return HELPER; }

    public static class CuriosHelper {
        private final Map<LivingEntity, List<ImmutableTriple<String, Integer, ItemStack>>> equipped = new WeakHashMap<>();

        /** Host: puts the stack in the entity's next slot of that type, unless its ICurio refuses. */
        public boolean equip(LivingEntity entity, String slotId, ItemStack stack) {
            ICurio curio = stack.getCapability(CuriosCapability.ITEM, null).orElse(null);
            if (curio != null && !curio.canEquip(slotId, entity)) return false;
            List<ImmutableTriple<String, Integer, ItemStack>> slots = equipped.computeIfAbsent(entity, key -> new ArrayList<>());
            int index = (int) slots.stream().filter(slot -> slot.getLeft().equals(slotId)).count();
            slots.add(ImmutableTriple.of(slotId, index, stack));
            return true;
        }

        /** Host's sync: the client's copy of an entity sees the curios equipped on the server's. */
        public void share(LivingEntity server, LivingEntity client) {
            equipped.put(client, equipped.computeIfAbsent(server, key -> new ArrayList<>()));
        }

        /** The first equipped stack of the item, as (slot id, index, stack). */
        public Optional<ImmutableTriple<String, Integer, ItemStack>> findEquippedCurio(Item item, LivingEntity entity) {
            return equipped.getOrDefault(entity, Collections.emptyList()).stream()
                    .filter(slot -> slot.getRight().func_77973_b() == item).findFirst();
        }
    }
}
