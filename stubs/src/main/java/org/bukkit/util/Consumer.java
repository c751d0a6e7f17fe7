/* Stand-in for the Bukkit API: a callback taking one value. */
package org.bukkit.util;

public interface Consumer<T> {

	void accept(T t);

}
