package com.lansadex.module_tools_calculator.databinding

// Pages and screens that share one layout share its binding.
typealias TcPageLoanHpfBinding = TcPageLoanBusinessBinding

typealias TcActivityDateCalculateBinding = TcActivityTabsBinding

typealias TcActivityLoanCalculateBinding = TcActivityTabsBinding
