package com.fenletra.chat.ceba.data.model
