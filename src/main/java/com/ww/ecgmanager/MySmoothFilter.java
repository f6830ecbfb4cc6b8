/*
 * Subtracts a baseline averaged from every fifth input. Each such input joins a running sum, which
 * after 25 samples is reduced by the previous sampled input and divided by 25. Output stays 0
 * until the 27th sampled input, which arrives on call 131.
 */
package com.ww.ecgmanager;

public class MySmoothFilter
{
	private int m_uiLastValue = 0;
	private int m_uiStage = 0;
	private int m_uiStartCount = 0;
	private int m_uiSUM = 0;
	private int m_uiBaseLine = 0;
	private int m_uiCnt = 0;

	public int BaseLineFilter(int input)
	{
		int rv = 0;
		int temp = 0;
		if (m_uiStage == 0)
		{
			m_uiSUM = m_uiSUM + input;

			if (m_uiStartCount == 25)
			{
				m_uiSUM = m_uiSUM - m_uiLastValue;
				m_uiBaseLine = m_uiSUM / 25;
			}
			else
			{
				m_uiStartCount++;
			}
			m_uiCnt++;

			m_uiLastValue = input;
		}
		m_uiStage++;

		if (m_uiStage == 5)
			m_uiStage = 0;

		if (m_uiCnt >= 27)
		{
			m_uiCnt = 27;
			temp = input - m_uiBaseLine;
			rv = temp;
		}
		else
		{
			rv = 0;
		}

		return rv;
	}

	public void ResetFilter()
	{
		m_uiSUM = 0;
		m_uiLastValue = 0;
		m_uiStage = 0;
		m_uiBaseLine = 0;
		m_uiStartCount = 0;
		m_uiCnt = 0;
	}
}
