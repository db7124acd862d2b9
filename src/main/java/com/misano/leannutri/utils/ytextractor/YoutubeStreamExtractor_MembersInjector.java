/*
 * Sets the user repository field on an extractor that already exists. injectMembers fetches a
 * repository from the provider on each call and delegates to the static injectUserRepository,
 * which the factory also calls right after construction.
 */
package com.misano.leannutri.utils.ytextractor;

import dagger.MembersInjector;

import javax.inject.Provider;

import repository.UserRepository;

public final class YoutubeStreamExtractor_MembersInjector implements MembersInjector<YoutubeStreamExtractor> {
  private final Provider<UserRepository> userRepositoryProvider;

  public YoutubeStreamExtractor_MembersInjector(Provider<UserRepository> userRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
  }

  public static MembersInjector<YoutubeStreamExtractor> create(
      Provider<UserRepository> userRepositoryProvider) {
    return new YoutubeStreamExtractor_MembersInjector(userRepositoryProvider);
  }

  @Override
  public void injectMembers(YoutubeStreamExtractor instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
  }

  public static void injectUserRepository(YoutubeStreamExtractor instance,
      UserRepository userRepository) {
    // This is a direct field write, so the field must be visible within this package, not private.
    instance.userRepository = userRepository;
  }
}
