package com.evrilin.achievementmissionlogin.academy.vo;

/**
 * Result object of an academy reply; Gson builds it through VoInstanceCreator kind 20. No field
 * of it is read.
 */
public final class AcademyResultVO {
}
