package com.pribedor.kino.fragments

// Launched from onViewCreated; does no work.
internal suspend fun KinolarPage.onViewCreatedWork() {
}
