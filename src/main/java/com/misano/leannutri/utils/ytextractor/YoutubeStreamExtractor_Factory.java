/*
 * Dagger-style factory that builds a YoutubeStreamExtractor in two steps: the listener goes
 * through the constructor, then the user repository is set by field injection. Each get() asks
 * both providers again, so every call yields a new extractor.
 */
package com.misano.leannutri.utils.ytextractor;

import dagger.internal.Factory;

import javax.inject.Provider;

import repository.UserRepository;

public final class YoutubeStreamExtractor_Factory implements Factory<YoutubeStreamExtractor> {
  private final Provider<YoutubeStreamExtractor.ExtractorListner> eLProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public YoutubeStreamExtractor_Factory(Provider<YoutubeStreamExtractor.ExtractorListner> eLProvider, Provider<UserRepository> userRepositoryProvider) {
    this.eLProvider = eLProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public YoutubeStreamExtractor get() {
    YoutubeStreamExtractor instance = newInstance(eLProvider.get());
    // Injection has to follow construction because the repository is a field, not a constructor
    // argument; newInstance alone returns an extractor whose repository is still unset.
    YoutubeStreamExtractor_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    return instance;
  }

  public static YoutubeStreamExtractor_Factory create(
      Provider<YoutubeStreamExtractor.ExtractorListner> eLProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new YoutubeStreamExtractor_Factory(eLProvider, userRepositoryProvider);
  }

  public static YoutubeStreamExtractor newInstance(YoutubeStreamExtractor.ExtractorListner eL) {
    return new YoutubeStreamExtractor(eL);
  }
}
