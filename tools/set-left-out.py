#!/usr/bin/env python3
"""Writes the pom's lists of left-out files from stdin: one path a line, under src/main/java,
or starting with stubs/ for a stand-in (STUBS-LEFT-OUT list), or with test/ for a test under
src/test/java (TEST-LEFT-OUT list)."""
import re, sys
paths = sorted(set(l.strip() for l in sys.stdin if l.strip()))
lists = {'LEFT-OUT': [p for p in paths if not p.startswith(('stubs/', 'test/'))],
         'STUBS-LEFT-OUT': [p[len('stubs/'):] for p in paths if p.startswith('stubs/')],
         'TEST-LEFT-OUT': [p[len('test/'):] for p in paths if p.startswith('test/')]}
pom = open('pom.xml').read()
for marker, items in lists.items():
    tag = 'testExclude' if marker == 'TEST-LEFT-OUT' else 'exclude'
    body = ''.join(f'                    <{tag}>{p}</{tag}>\n' for p in items)
    pom, n = re.subn(r'(<!-- ' + marker + r':[^\n]*\n\s*<' + tag + r's>\n).*?(\s*</' + tag + r's>)',
                     lambda m: m.group(1) + body + m.group(2).lstrip('\n'), pom, flags=re.S)
    assert n == 1, marker
    print(f'{marker}: {len(items)} files', file=sys.stderr)
open('pom.xml', 'w').write(pom)
