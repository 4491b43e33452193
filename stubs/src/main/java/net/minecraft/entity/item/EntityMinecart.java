// Stand-in for Minecraft 1.12.2: a minecart.
package net.minecraft.entity.item;

import net.minecraft.entity.Entity;

public class EntityMinecart extends Entity {
}
