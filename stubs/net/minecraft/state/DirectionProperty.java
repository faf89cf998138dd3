// Stand-in of Minecraft 1.16.5 (stubs/).
package net.minecraft.state;

import java.util.Arrays;

import net.minecraft.util.Direction;

/**
 * The constructor here is public and takes varargs; the game's is protected and is reached through
 * static factories.
 */
public class DirectionProperty extends EnumProperty<Direction> {
    public DirectionProperty(String name, Direction... allowedValues) { super(name, Arrays.asList(allowedValues)); }
}
