/*
 * Exercise modes, each carrying a lowercase string key in type.
 */
package com.galvivex.module_driving_test.ui.fragment

enum class ExerciseType(val type: String) {
    RANDOM("random"),
    COLLECT("collect"),
    CUO("cuo")
}
