/* Stand-in for the Bukkit API: a block of a material; a crop's data is Ageable. */
package org.bukkit.block;

import org.bukkit.Material;
import org.bukkit.block.data.Ageable;
import org.bukkit.block.data.BlockData;

public class Block {

	private final Material type;
	private final int age;

	public Block(Material type, int age) {
		this.type = type;
		this.age = age;
	}

	public Material getType() {
		return type;
	}

	public BlockData getBlockData() {
		return type.maxAge == 0 ? new BlockData() {} : new Ageable() {
			public int getAge() {
				return age;
			}

			public int getMaximumAge() {
				return type.maxAge;
			}
		};
	}

}
