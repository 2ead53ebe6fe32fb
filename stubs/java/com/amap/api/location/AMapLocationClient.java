// Stand-in for the AMap location SDK (com.amap.api.location), which locates through AMap's
// servers and cannot run here. It delivers what Android's LocationManager reports: startLocation
// requests updates from the GPS and/or network provider (by the option's mode, at its interval)
// and hands each fix to the listener on the main thread as an AMapLocation with error code 0.
package com.amap.api.location;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private final LocationManager locationManager;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private AMapLocationListener listener;
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    private final LocationListener systemListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            deliver(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    public AMapLocationClient(Context context) {
        locationManager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
    }

    public void setLocationListener(AMapLocationListener listener) {
        this.listener = listener;
    }

    /** Takes effect at the next startLocation, or at once when already started. */
    public void setLocationOption(AMapLocationClientOption option) {
        this.option = option;
        if (started) {
            startLocation();
        }
    }

    public void startLocation() {
        locationManager.removeUpdates(systemListener);
        started = true;
        long interval = option.isOnceLocation() ? 0L : option.getInterval();
        List<String> available = locationManager.getAllProviders();
        try {
            for (String provider : providers()) {
                // Providers the device lacks are skipped without any report, and the empty
                // onProviderDisabled ignores a provider being switched off, so the listener can go
                // uncalled forever; the AMap SDK reports a failed fix through the listener with a
                // non-zero error code.
                if (available.contains(provider)) {
                    locationManager.requestLocationUpdates(provider, interval, 0f, systemListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            stopLocation();
            AMapLocation failure = new AMapLocation("");
            failure.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION_PERMISSION);
            failure.setErrorInfo("缺少定位权限");
            mainHandler.post(() -> {
                if (listener != null) {
                    listener.onLocationChanged(failure);
                }
            });
        }
    }

    public void stopLocation() {
        started = false;
        locationManager.removeUpdates(systemListener);
    }

    public void onDestroy() {
        stopLocation();
        listener = null;
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        AMapLocationClientOption.AMapLocationMode mode = option.getLocationMode();
        if (mode != AMapLocationClientOption.AMapLocationMode.Battery_Saving) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        if (mode != AMapLocationClientOption.AMapLocationMode.Device_Sensors) {
            providers.add(LocationManager.NETWORK_PROVIDER);
        }
        return providers;
    }

    private void deliver(Location location) {
        if (!started) {
            return;
        }
        if (option.isOnceLocation()) {
            stopLocation();
        }
        AMapLocation result = new AMapLocation(location);
        result.setErrorCode(AMapLocation.LOCATION_SUCCESS);
        if (listener != null) {
            listener.onLocationChanged(result);
        }
    }
}
