// Stand-in for Minecraft 1.12.2: a boat.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityBoat extends Entity {
}
