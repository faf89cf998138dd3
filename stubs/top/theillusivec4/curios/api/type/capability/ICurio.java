// Stand-in of the Curios API for Minecraft 1.16.5 (stubs/): what an item answers as a curio.
package top.theillusivec4.curios.api.type.capability;

import net.minecraft.entity.LivingEntity;

public interface ICurio {
    boolean canEquip(String identifier, LivingEntity livingEntity);
}
