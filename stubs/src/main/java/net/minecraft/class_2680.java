package net.minecraft;

/** Заглушка: BlockState. */
public record class_2680(class_2248 method_26204, boolean powered) {
    /**
     * Only plain air counts here; Minecraft also counts cave and void air.
     */
    public boolean method_26215() { return method_26204 == class_2246.field_10124; }

    public String toString() { return method_26204.name() + (powered ? "[powered]" : ""); }
}
