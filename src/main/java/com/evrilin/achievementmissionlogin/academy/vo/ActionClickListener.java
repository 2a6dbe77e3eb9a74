package com.evrilin.achievementmissionlogin.academy.vo;

/**
 * Academy reply object that Gson builds through VoInstanceCreator kind 21. No field of it is
 * read.
 */
public final class ActionClickListener {
}
