package net.minecraft;

/** Заглушка: CommandRegistryAccess. */
public interface class_7157 {}
