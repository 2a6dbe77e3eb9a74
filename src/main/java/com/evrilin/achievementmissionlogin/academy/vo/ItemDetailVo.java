package com.evrilin.achievementmissionlogin.academy.vo;

public final class ItemDetailVo {
}
