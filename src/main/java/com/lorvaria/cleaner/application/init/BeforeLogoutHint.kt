package com.lorvaria.cleaner.application.init

/**
 * Named to the ad SDK's parameters as its before-logout hint (SceneAdInitializer).
 */
class BeforeLogoutHint
