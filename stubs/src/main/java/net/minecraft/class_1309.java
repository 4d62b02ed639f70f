/*
 * Health starts at 20; damage just subtracts, and the entity dies at zero or below.
 */
package net.minecraft;

/** Заглушка: LivingEntity. */
public abstract class class_1309 extends class_1297 {
    public int field_6213;
    private float health = 20;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) { super(type, world); }

    public float method_6063() { return 20; }

    public void method_6033(float health) { this.health = health; }

    public boolean method_5643(class_1282 source, float amount) {
        health -= amount;
        if (health <= 0) method_6078(source);
        return true;
    }

    public void method_6078(class_1282 source) { method_31472(); }

    protected void method_5652(class_2487 nbt) { nbt.put("Health", health); }

    protected void method_5749(class_2487 nbt) { health = (float) nbt.get("Health"); }
}
