package net.minecraft;

/** Заглушка: BlockHitResult. */
public record class_3965(class_2350 method_17780, class_2338 method_17777) {}
