package net.minecraft;

/** Заглушка: DamageSource. */
public record class_1282(String method_5525) {}
