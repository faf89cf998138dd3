// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.client.renderer.entity;

import net.minecraft.client.renderer.model.Model;
import net.minecraft.entity.Entity;

/**
 * M is bound only by Model here, where the game bounds it by EntityModel of T.
 */
public interface IEntityRenderer<T extends Entity, M extends Model> {
    M func_217764_d();
}
