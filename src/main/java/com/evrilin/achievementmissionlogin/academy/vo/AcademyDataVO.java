package com.evrilin.achievementmissionlogin.academy.vo;

/**
 * Item detail object of the home reply; Gson builds it through ModelInstanceCreator kind 3. No
 * field of it is read.
 */
public final class AcademyDataVO {
}
