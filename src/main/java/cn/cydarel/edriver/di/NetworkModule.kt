/*
 * Supplies Dagger with a singleton ApiService by handing over the lazily built instance held in
 * RetrofitHelper.
 */
package cn.cydarel.edriver.di

import cn.cydarel.edriver.api.ApiService
import cn.cydarel.edriver.net.RetrofitHelper

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class NetworkModule {
    @Singleton
    @Provides
    fun provideApiService(): ApiService {
        return RetrofitHelper.apiService
    }
}
