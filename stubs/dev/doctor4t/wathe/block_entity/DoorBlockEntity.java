// Stand-in for Wathe's DoorBlockEntity.
package dev.doctor4t.wathe.block_entity;

public class DoorBlockEntity {
	private final Object pos;
	private boolean open;

	public DoorBlockEntity(Object pos, boolean open) { this.pos = pos; this.open = open; }
	public boolean isOpen() { return open; }
	public void toggle(boolean silent) { open = !open; System.out.println("[door " + pos + "] open: " + open); }
	public void setJammed(int ticks) { System.out.println("[door " + pos + "] jammed for " + ticks + " ticks"); }
}
