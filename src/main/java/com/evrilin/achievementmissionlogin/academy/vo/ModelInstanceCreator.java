/*
 * Supplies Gson with a fresh object of one model class, chosen by the kind number given at
 * construction. createInstance does nothing with the requested Type apart from rejecting null.
 * Each instance must therefore be registered for the type that matches its kind, or Gson receives
 * an object of the wrong class.
 */
package com.evrilin.achievementmissionlogin.academy.vo;

import kotlin.jvm.internal.Intrinsics;

import app.model.BallSpeed;
import app.model.Dist;
import app.model.EventBannerVO;
import app.model.SbsVideoVO;
import app.model.Shot;
import app.model.SwingListVO;

import com.google.gson.InstanceCreator;

import java.lang.reflect.Type;

public final class ModelInstanceCreator implements InstanceCreator {
    /**
     * Kinds 0 to 9 map to the explicit cases; any other value, such as 10 or -1, falls through to
     * SwingListVO.
     */
    public final int kind;

    public ModelInstanceCreator(int i) {
        this.kind = i;
    }

    @Override // com.google.gson.InstanceCreator
    public final Object createInstance(Type type) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(type, "type");
                return new ShopItemVO();
            case 1:
                Intrinsics.checkNotNullParameter(type, "type");
                return new ShopItemList(0);
            case 2:
                Intrinsics.checkNotNullParameter(type, "type");
                return new ProductItemInfo();
            case 3:
                Intrinsics.checkNotNullParameter(type, "type");
                return new AcademyDataVO();
            case 4:
                Intrinsics.checkNotNullParameter(type, "type");
                return new StartDt();
            case 5:
                Intrinsics.checkNotNullParameter(type, "type");
                return new EventBannerVO();
            case 6:
                Intrinsics.checkNotNullParameter(type, "type");
                return new SbsVideoVO();
            case 7:
                Intrinsics.checkNotNullParameter(type, "type");
                return new BallSpeed();
            case 8:
                Intrinsics.checkNotNullParameter(type, "type");
                return new Dist();
            case 9:
                Intrinsics.checkNotNullParameter(type, "type");
                return new Shot();
            default:
                Intrinsics.checkNotNullParameter(type, "type");
                return new SwingListVO();
        }
    }

    /**
     * The boolean is ignored and kind is fixed at 1, so this creator always returns new
     * ShopItemList(0).
     */
    public ModelInstanceCreator(boolean z) {
        this.kind = 1;
    }
}
