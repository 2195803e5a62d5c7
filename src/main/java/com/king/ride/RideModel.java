/*
 * Holds the observable state and bound commands for the passenger and driver ride screens:
 * location text, the city/province scope flags and button actions. Navigation commands go through
 * ARouter paths. The other actions pass an ActionInfo with a numeric code to the base class's
 * doStatusEvent. The scope commands keep each pair of flags opposite to each other and rebuild the
 * shown location from the stored area and address parts.
 */
package com.king.ride;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.databinding.ObservableField;

import com.alibaba.android.arouter.launcher.ARouter;
import com.sydelix.libbase.base.BaseViewModel;
import com.sydelix.libbase.bean.ActionInfo;
import com.sydelix.libbase.binding.BindingCommand;

public class RideModel extends BaseViewModel {

    /**
     * Starts as a loading placeholder; locationCommand resets both this field and address to the
     * same text.
     */
    public ObservableField<String> pLocation = new ObservableField<>("正在获取中...");
    public ObservableField<String> address = new ObservableField<>("正在获取中...");
    public ObservableField<String> area = new ObservableField<>("");

    public ObservableField<String> dLocation = new ObservableField<>("正在获取中...");
    public ObservableField<String> dArea = new ObservableField<>("");
    public ObservableField<String> dAddress = new ObservableField<>("");

    public ObservableField<Boolean> passengerInterCity = new ObservableField<>(true);
    public ObservableField<Boolean> passengerInterProvince = new ObservableField<>(false);

    public ObservableField<Boolean> driverInterCity = new ObservableField<>(true);
    public ObservableField<Boolean> driverInterProvince = new ObservableField<>(false);

    public BindingCommand safeCommand = new BindingCommand(() -> {
        ARouter.getInstance().build("/center/safe/core").navigation();
    });

    public BindingCommand locationCommand = new BindingCommand(() -> {
        pLocation.set("正在获取中...");
        address.set("正在获取中...");
        // Both texts are reset before code 0 is raised, so older location text is not left on
        // screen during a new request.
        doStatusEvent(new ActionInfo(0,null));
    });

    public BindingCommand pCityCommand = new BindingCommand<Boolean>(checked -> {
        passengerInterCity.set(checked);
        passengerInterProvince.set(!checked);
        // Example: address "A" and area "B" give "AB"; a null part is concatenated as the text
        // "null".
        pLocation.set(address.get()+area.get());
    });

    /**
     * A checked value of true selects province scope and clears city scope; the location then
     * shows only the area.
     */
    public BindingCommand pProvinveCommand = new BindingCommand<Boolean>(checked -> {
        passengerInterCity.set(!checked);
        passengerInterProvince.set(checked);
        pLocation.set(area.get());
    });

    public BindingCommand dCityCommand = new BindingCommand<Boolean>(checked -> {
        driverInterCity.set(checked);
        driverInterProvince.set(!checked);
        // The driver order is area then address, the reverse of the passenger city command's
        // concatenation.
        dLocation.set(dArea.get()+dAddress.get());
    });

    public BindingCommand dProvinveCommand = new BindingCommand<Boolean>(checked -> {
        driverInterCity.set(!checked);
        driverInterProvince.set(checked);
        dLocation.set(dAddress.get());
    });

    /**
     * This command and driverDredgeCommand both raise code 1, so the receiver cannot tell which of
     * them fired.
     */
    public BindingCommand dredgeCommand = new BindingCommand(() -> {
        doStatusEvent(new ActionInfo(1,null));
    });

    public BindingCommand driverDredgeCommand = new BindingCommand(() -> {
        doStatusEvent(new ActionInfo(1,null));
    });

    /**
     * Code 100 is distinct from the codes 0 and 1 raised by the commands above.
     */
    public BindingCommand scannerCommand = new BindingCommand(()->{
        doStatusEvent(new ActionInfo(100,null));
    });

    public BindingCommand toNoteCommand = new BindingCommand(()->{
        ARouter.getInstance().build("/note/act/note").navigation();
    });
    public RideModel(@NonNull Application application) {
        super(application);
    }
}
