/*
 * Declares the Koin dependency graph for the app: storage, networking and video extraction are
 * shared singletons, and screen view models are built per owner on top of them. Each get() call is
 * resolved by the constructor parameter type it fills, so every requested type must be declared in
 * a loaded module. Definitions are created lazily on first request, so their order in the block
 * does not matter; Retrofit can come before the OkHttpClient it needs.
 */
package com.mirivia.videokids.base.injection

import android.content.Context
import androidx.room.Room
import com.mirivia.videokids.base.platform.NetworkHandler
import com.mirivia.videokids.data.database.AppDatabase
import com.mirivia.videokids.data.source.local.LocalDataSource
import com.mirivia.videokids.data.source.local.LocalDataSourceImpl
import com.mirivia.videokids.data.source.remote.RemoteDataSource
import com.mirivia.videokids.data.source.remote.RemoteDataSourceImpl
import com.mirivia.videokids.data.source.youtube.YoutubeRepository
import com.mirivia.videokids.data.source.youtube.YoutubeRepositoryImpl
import com.mirivia.videokids.domain.repository.Repository
import com.mirivia.videokids.domain.repository.RepositoryImpl
import com.mirivia.videokids.domain.usecase.ChannelDetailUseCase
import com.mirivia.videokids.domain.usecase.FeedUseCase
import com.mirivia.videokids.domain.usecase.HomeUseCase
import com.mirivia.videokids.domain.usecase.MoreChannelUseCase
import com.mirivia.videokids.domain.usecase.SearchUseCase
import com.mirivia.videokids.domain.usecase.StartUseCase
import com.mirivia.videokids.domain.usecase.SuggestUseCase
import com.mirivia.videokids.mvvm.channel.detail.ChannelDetailViewModel
import com.mirivia.videokids.mvvm.detail.DetailViewModel
import com.mirivia.videokids.mvvm.exit.ExitViewModel
import com.mirivia.videokids.mvvm.main.MainViewModel
import com.mirivia.videokids.mvvm.nav.category.MoreChannelViewModel
import com.mirivia.videokids.mvvm.nav.feeds.FeedViewModel
import com.mirivia.videokids.mvvm.nav.home.HomeViewModel
import com.mirivia.videokids.mvvm.nav.list.ListViewModel
import com.mirivia.videokids.mvvm.nav.more.MoreViewModel
import com.mirivia.videokids.mvvm.player.ExoViewModel
import com.mirivia.videokids.mvvm.player.PlayerViewModel
import com.mirivia.videokids.mvvm.search.SearchViewModel
import com.mirivia.videokids.mvvm.splash.SplashViewModel
import com.github.kotvertolet.youtubejextractor.YoutubeJExtractor
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.module
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * One Gson with default settings, private to this file and used only by the Retrofit converter.
 */
private val gson: Gson = GsonBuilder().create()

val applicationModule = module {
    single { NetworkHandler(androidContext()) }
    // The database file name identifies stored data, so renaming it leaves existing rows behind.
    // Main-thread queries are allowed, and a schema version change without a migration drops and
    // recreates the tables, losing saved data.
    single {
        Room.databaseBuilder(
            get<Context>(),
            AppDatabase::class.java, "YT_VIDEO_DB"
        )
            .allowMainThreadQueries()
            .fallbackToDestructiveMigration()
            .build()
    }
    single<Retrofit> {
        // The base URL can be overridden with the videokids.api.url system property; otherwise the
        // built-in default is used. Retrofit requires a base URL ending in a slash.
        Retrofit.Builder().baseUrl(System.getProperty("videokids.api.url", "https://videos-api.example/ytvideos/api/v1/")).client(get<OkHttpClient>())
            .addConverterFactory(GsonConverterFactory.create(gson)).build()
    }
    single<OkHttpClient> {
        // Connect, write and read each allow up to 10 minutes, so a stalled request can block its
        // caller for that long in each phase.
        OkHttpClient.Builder()
            .connectTimeout(10, TimeUnit.MINUTES)
            .writeTimeout(10, TimeUnit.MINUTES)
            .readTimeout(10, TimeUnit.MINUTES).build()
    }
    single { YoutubeJExtractor() }
    // Every DAO comes from the single database instance, so all of them share one Room database.
    single { get<AppDatabase>().admobDao() }
    single { get<AppDatabase>().playerDao() }
    single { get<AppDatabase>().listDao() }
    single { get<AppDatabase>().historyDao() }
    single<LocalDataSource> { LocalDataSourceImpl(get()) }
    single<RemoteDataSource> { RemoteDataSourceImpl(get(), get()) }
    single<Repository> { RepositoryImpl(get(), get(), get()) }
    single<YoutubeRepository> { YoutubeRepositoryImpl(get()) }
    // viewModel definitions give each owner its own instance, which is retained across
    // configuration changes.
    viewModel { SplashViewModel(get()) }
    viewModel { FeedViewModel(get(), get()) }
    viewModel { DetailViewModel(get(), get()) }
    viewModel { MainViewModel(get()) }
    viewModel { ListViewModel(get()) }
    viewModel { MoreViewModel(get()) }
    viewModel { HomeViewModel(get(), get()) }
    viewModel { MoreChannelViewModel(get()) }
    viewModel { ChannelDetailViewModel(get(), get()) }
    viewModel { SearchViewModel(get(), get()) }
    viewModel { ExitViewModel(get()) }
    viewModel { PlayerViewModel(get()) }
    viewModel { ExoViewModel(get()) }
    // Use cases are singletons, so view models that need the same use case share one instance.
    single { StartUseCase(get()) }
    single { FeedUseCase(get()) }
    single { SuggestUseCase(get()) }
    single { HomeUseCase(get()) }
    single { MoreChannelUseCase(get()) }
    single { ChannelDetailUseCase(get()) }
    single { SearchUseCase(get()) }
}
